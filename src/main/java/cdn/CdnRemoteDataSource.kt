package cdn

/** The CDN the content files are downloaded from. */
interface CdnRemoteDataSource
