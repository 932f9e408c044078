/*
 * Presents the groups held in b.a as a list of strings, with size from e() and elements from
 * group(i); a group that returns null reads as an empty string.
 */
package kotlin.text;

public final class d_2 extends yy.d_2 {
    public final g_2 b;

    public d_2(g_2 matchResult) {
        this.b = matchResult;
    }

    @Override 
    public final boolean contains(Object obj) {
        // Only String elements can be present, so other argument types skip the superclass search
        // and report false or -1.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override 
    public final int e() {
        // Example: groupCount() 2 gives size 3, covering indices 0, 1 and 2.
        return this.b.a.groupCount() + 1;
    }

    @Override 
    public final Object get(int i11) {
        String group = this.b.a.group(i11);
        return group == null ? "" : group;
    }

    @Override 
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override 
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
