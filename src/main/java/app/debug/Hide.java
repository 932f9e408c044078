/*
 * Represents the hidden state of ContentVisibility as one shared value.
 */
package app.debug;

/**
 * Visibility state in which the content is hidden.
 */
public final class Hide implements ContentVisibility {
	public static final Hide INSTANCE = new Hide();
	
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		// Every Hide equals every other Hide, so the fixed hash code stays consistent with equals.
		if (!(object instanceof Hide)) return false;
		Hide other = (Hide) object;
		return true;
	}
	
	@Override
	public int hashCode() {
		return -806382817;
	}
	
	@Override
	public String toString() {
		return "Hide";
	}
}
