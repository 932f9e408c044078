/*
 * Fieldless No answer, used through INSTANCE. Equals is true for any AnswerNo and false for any
 * other type, including AnswerYes, and hashCode is fixed.
 */
package app.timer;

public final class AnswerNo implements Answer {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerNo)) {
            return false;
        }
        
        AnswerNo other = (AnswerNo) obj;
        return true;
    }

    public final int hashCode() {
        return -388780793;
    }

    public final String toString() {
        return "No";
    }

    static {
        AnswerNo instance = new AnswerNo();
        INSTANCE = instance;
    }

    public static final AnswerNo INSTANCE;
}
