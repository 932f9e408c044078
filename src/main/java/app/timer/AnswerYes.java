/*
 * Yes answer with no fields, shared as INSTANCE. Every AnswerYes is equal to every other, and its
 * hashCode is one constant.
 */
package app.timer;

public final class AnswerYes implements Answer {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerYes)) {
            return false;
        }
        
        AnswerYes other = (AnswerYes) obj;
        return true;
    }

    public final int hashCode() {
        return 832707681;
    }

    public final String toString() {
        return "Yes";
    }

    static {
        AnswerYes instance = new AnswerYes();
        INSTANCE = instance;
    }

    public static final AnswerYes INSTANCE;
}
