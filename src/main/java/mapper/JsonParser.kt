package mapper

/** The inject data mapper that parses the page's product JSON and encodes the priced products. */
typealias JsonParser = com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapperImpl
