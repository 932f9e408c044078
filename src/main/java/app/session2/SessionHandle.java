package app.session2;

import u20.k0;

/**
 * Immutable holder that pairs a k0 service with a ContentBlocked config, both fixed at
 * construction.
 */
public final class SessionHandle {

    public final k0 service;

    public final ContentBlocked config;

    public SessionHandle(k0 service, ContentBlocked config) {

        this.service = service;
        this.config = config;
    }
}
