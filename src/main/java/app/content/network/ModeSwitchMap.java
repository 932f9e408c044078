package app.content.network;

/**
 * Maps an ContentPremiumType index to a switch case number from 1 to 4; a slot left at 0 matches no case.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$content$network$ContentPremiumType;

    static {
        int[] map = new int[ContentPremiumType.values().length];
        // A NoSuchFieldError is swallowed so the remaining slots still get filled.
        try {
            ContentPremiumType mode = ContentPremiumType.FREE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentPremiumType mode = ContentPremiumType.FREE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentPremiumType mode = ContentPremiumType.FREE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentPremiumType mode = ContentPremiumType.FREE;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$network$ContentPremiumType = map;
    }
}
