package app.model;

/**
 * Declares no members, so it serves only as a common type.
 */
public interface Verdict {
}
