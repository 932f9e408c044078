package jsonmeta

/** The banner SDK's config as fetched: its entries in the order the host lists them. */
class ConfigPayload : ArrayList<JsonMetaItem>()
