package command

/** The web paywall's JavaScript command builder (the HTML banner's commands factory). */
typealias BannerCommandHandler = com.sollebex.lib.banner.data.commands.WebViewCommandsFactory
