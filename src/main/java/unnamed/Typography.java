/*
 * Holds thirty fixed text styles as static constants, each a weight, font size, line height,
 * tracking and font family built through TextUnits and TypefaceSet. The class is abstract and has
 * only static members, so it is never instantiated and is read statically. Fields initialize in
 * declaration order. Most weight and family fields copy the previous style's value, so each chain
 * depends on the line above it. Style 04's tracking alone is computed in the static block at the
 * end.
 */
package unnamed;

public abstract class Typography {
    /**
     * Although named Color, these fields hold TextWeight values. Each later one copies its
     * predecessor, so all thirty resolve to TextWeights.regular.
     */
    public static final TextWeight TypeStyle01Color = TextWeights.regular;
    /**
     * Sizes are passed as doubles to fromDouble, while line heights are passed as ints to fromInt.
     * Style 01 is size 24 over line height 16 with 0.5 tracking.
     */
    public static final long TypeStyle01FontSize = TextUnits.fromDouble(24.0d);
    public static final long TypeStyle01LineHeight = TextUnits.fromInt(16);
    public static final long TypeStyle01Tracking = TextUnits.fromDouble(0.5d);
    /**
     * The family chain starts here. Styles 01 to 09, and 13 through its link to 09, trace back to
     * primaryFamily.
     */
    public static final TypefaceFamily TypeStyle01FontFamily = TypefaceSet.primaryFamily;
    /**
     * Style 02 is 20 over 14 with 0.2 tracking. Across 02 to 09 the size goes 20, 16, then jumps
     * to 64 and steps down to 32.
     */
    public static final TextWeight TypeStyle02Color = TypeStyle01Color;
    public static final long TypeStyle02FontSize = TextUnits.fromDouble(20.0d);
    public static final long TypeStyle02LineHeight = TextUnits.fromInt(14);
    public static final long TypeStyle02Tracking = TextUnits.fromDouble(0.2d);
    public static final TypefaceFamily TypeStyle02FontFamily = TypeStyle01FontFamily;
    /**
     * Style 03 is 16 over 12 with 0.4 tracking, the same values style 18 repeats later.
     */
    public static final TextWeight TypeStyle03Color = TypeStyle02Color;
    public static final long TypeStyle03FontSize = TextUnits.fromDouble(16.0d);
    public static final long TypeStyle03LineHeight = TextUnits.fromInt(12);
    public static final long TypeStyle03Tracking = TextUnits.fromDouble(0.4d);
    public static final TypefaceFamily TypeStyle03FontFamily = TypeStyle02FontFamily;
    /**
     * Style 04 is 64 over 57. Its tracking is declared below without a value and filled in by the
     * static block.
     */
    public static final TextWeight TypeStyle04Color = TypeStyle03Color;
    public static final long TypeStyle04FontSize = TextUnits.fromDouble(64.0d);
    public static final long TypeStyle04LineHeight = TextUnits.fromInt(57);
    /**
     * Blank final. It holds no value until the static block runs, so no initializer above that
     * block may read it.
     */
    public static final long TypeStyle04Tracking;
    public static final TypefaceFamily TypeStyle04FontFamily = TypeStyle03FontFamily;
    public static final TextWeight TypeStyle05Color = TypeStyle04Color;
    public static final long TypeStyle05FontSize = TextUnits.fromDouble(52.0d);
    public static final long TypeStyle05LineHeight = TextUnits.fromInt(45);
    /**
     * Styles 05 to 09 build zero tracking with fromDouble(0.0). Styles 19 to 24 use fromInt(0) for
     * the same sizes.
     */
    public static final long TypeStyle05Tracking = TextUnits.fromDouble(0.0d);
    public static final TypefaceFamily TypeStyle05FontFamily = TypeStyle04FontFamily;
    public static final TextWeight TypeStyle06Color = TypeStyle05Color;
    public static final long TypeStyle06FontSize = TextUnits.fromDouble(44.0d);
    public static final long TypeStyle06LineHeight = TextUnits.fromInt(36);
    public static final long TypeStyle06Tracking = TextUnits.fromDouble(0.0d);
    public static final TypefaceFamily TypeStyle06FontFamily = TypeStyle05FontFamily;
    public static final TextWeight TypeStyle07Color = TypeStyle06Color;
    public static final long TypeStyle07FontSize = TextUnits.fromDouble(40.0d);
    public static final long TypeStyle07LineHeight = TextUnits.fromInt(32);
    public static final long TypeStyle07Tracking = TextUnits.fromDouble(0.0d);
    public static final TypefaceFamily TypeStyle07FontFamily = TypeStyle06FontFamily;
    public static final TextWeight TypeStyle08Color = TypeStyle07Color;
    public static final long TypeStyle08FontSize = TextUnits.fromDouble(36.0d);
    public static final long TypeStyle08LineHeight = TextUnits.fromInt(28);
    public static final long TypeStyle08Tracking = TextUnits.fromDouble(0.0d);
    public static final TypefaceFamily TypeStyle08FontFamily = TypeStyle07FontFamily;
    public static final TextWeight TypeStyle09Color = TypeStyle08Color;
    public static final long TypeStyle09FontSize = TextUnits.fromDouble(32.0d);
    public static final long TypeStyle09LineHeight = TextUnits.fromInt(24);
    public static final long TypeStyle09Tracking = TextUnits.fromDouble(0.0d);
    public static final TypefaceFamily TypeStyle09FontFamily = TypeStyle08FontFamily;
    /**
     * Style 10 starts the accentFamily group at 20 over 14 with 0.1 tracking. Styles 11 and 12
     * share size 16 and 0.5 tracking but have line heights 12 and 11.
     */
    public static final TextWeight TypeStyle10Color = TypeStyle09Color;
    public static final long TypeStyle10FontSize = TextUnits.fromDouble(20.0d);
    public static final long TypeStyle10LineHeight = TextUnits.fromInt(14);
    public static final long TypeStyle10Tracking = TextUnits.fromDouble(0.1d);
    public static final TypefaceFamily TypeStyle10FontFamily = TypefaceSet.accentFamily;
    public static final TextWeight TypeStyle11Color = TypeStyle10Color;
    public static final long TypeStyle11FontSize = TextUnits.fromDouble(16.0d);
    public static final long TypeStyle11LineHeight = TextUnits.fromInt(12);
    public static final long TypeStyle11Tracking = TextUnits.fromDouble(0.5d);
    public static final TypefaceFamily TypeStyle11FontFamily = TypeStyle10FontFamily;
    public static final TextWeight TypeStyle12Color = TypeStyle11Color;
    public static final long TypeStyle12FontSize = TextUnits.fromDouble(16.0d);
    public static final long TypeStyle12LineHeight = TextUnits.fromInt(11);
    public static final long TypeStyle12Tracking = TextUnits.fromDouble(0.5d);
    public static final TypefaceFamily TypeStyle12FontFamily = TypeStyle11FontFamily;
    /**
     * Style 13 is 28 over 22. Its family comes from 09, not 12, so it is back on primaryFamily.
     */
    public static final TextWeight TypeStyle13Color = TypeStyle12Color;
    public static final long TypeStyle13FontSize = TextUnits.fromDouble(28.0d);
    public static final long TypeStyle13LineHeight = TextUnits.fromInt(22);
    public static final long TypeStyle13Tracking = TextUnits.fromDouble(0.0d);
    public static final TypefaceFamily TypeStyle13FontFamily = TypeStyle09FontFamily;
    public static final TextWeight TypeStyle14Color = TypeStyle13Color;
    public static final long TypeStyle14FontSize = TextUnits.fromDouble(24.0d);
    public static final long TypeStyle14LineHeight = TextUnits.fromInt(16);
    public static final long TypeStyle14Tracking = TextUnits.fromDouble(0.2d);
    /**
     * Style 14 copies 12's family, and 15 through 24 chain from it, so all of 14 to 24 use
     * accentFamily.
     */
    public static final TypefaceFamily TypeStyle14FontFamily = TypeStyle12FontFamily;
    public static final TextWeight TypeStyle15Color = TypeStyle14Color;
    public static final long TypeStyle15FontSize = TextUnits.fromDouble(20.0d);
    public static final long TypeStyle15LineHeight = TextUnits.fromInt(14);
    public static final long TypeStyle15Tracking = TextUnits.fromDouble(0.1d);
    public static final TypefaceFamily TypeStyle15FontFamily = TypeStyle14FontFamily;
    /**
     * Styles 16 and 17 introduce 0.15 and 0.25 tracking, values no earlier style uses.
     */
    public static final TextWeight TypeStyle16Color = TypeStyle15Color;
    public static final long TypeStyle16FontSize = TextUnits.fromDouble(24.0d);
    public static final long TypeStyle16LineHeight = TextUnits.fromInt(16);
    public static final long TypeStyle16Tracking = TextUnits.fromDouble(0.15d);
    public static final TypefaceFamily TypeStyle16FontFamily = TypeStyle15FontFamily;
    public static final TextWeight TypeStyle17Color = TypeStyle16Color;
    public static final long TypeStyle17FontSize = TextUnits.fromDouble(20.0d);
    public static final long TypeStyle17LineHeight = TextUnits.fromInt(14);
    public static final long TypeStyle17Tracking = TextUnits.fromDouble(0.25d);
    public static final TypefaceFamily TypeStyle17FontFamily = TypeStyle16FontFamily;
    public static final TextWeight TypeStyle18Color = TypeStyle17Color;
    public static final long TypeStyle18FontSize = TextUnits.fromDouble(16.0d);
    public static final long TypeStyle18LineHeight = TextUnits.fromInt(12);
    public static final long TypeStyle18Tracking = TextUnits.fromDouble(0.4d);
    public static final TypefaceFamily TypeStyle18FontFamily = TypeStyle17FontFamily;
    /**
     * Styles 19 to 24 repeat the sizes and line heights of 04 to 09 with zero tracking. Style 19
     * therefore has zero tracking where 04 gets the computed value.
     */
    public static final TextWeight TypeStyle19Color = TypeStyle18Color;
    public static final long TypeStyle19FontSize = TextUnits.fromDouble(64.0d);
    public static final long TypeStyle19LineHeight = TextUnits.fromInt(57);
    public static final long TypeStyle19Tracking = TextUnits.fromInt(0);
    public static final TypefaceFamily TypeStyle19FontFamily = TypeStyle18FontFamily;
    public static final TextWeight TypeStyle20Color = TypeStyle19Color;
    public static final long TypeStyle20FontSize = TextUnits.fromDouble(52.0d);
    public static final long TypeStyle20LineHeight = TextUnits.fromInt(45);
    public static final long TypeStyle20Tracking = TextUnits.fromInt(0);
    public static final TypefaceFamily TypeStyle20FontFamily = TypeStyle19FontFamily;
    public static final TextWeight TypeStyle21Color = TypeStyle20Color;
    public static final long TypeStyle21FontSize = TextUnits.fromDouble(44.0d);
    public static final long TypeStyle21LineHeight = TextUnits.fromInt(36);
    public static final long TypeStyle21Tracking = TextUnits.fromInt(0);
    public static final TypefaceFamily TypeStyle21FontFamily = TypeStyle20FontFamily;
    public static final TextWeight TypeStyle22Color = TypeStyle21Color;
    public static final long TypeStyle22FontSize = TextUnits.fromDouble(40.0d);
    public static final long TypeStyle22LineHeight = TextUnits.fromInt(32);
    public static final long TypeStyle22Tracking = TextUnits.fromInt(0);
    public static final TypefaceFamily TypeStyle22FontFamily = TypeStyle21FontFamily;
    public static final TextWeight TypeStyle23Color = TypeStyle22Color;
    public static final long TypeStyle23FontSize = TextUnits.fromDouble(36.0d);
    public static final long TypeStyle23LineHeight = TextUnits.fromInt(28);
    public static final long TypeStyle23Tracking = TextUnits.fromInt(0);
    public static final TypefaceFamily TypeStyle23FontFamily = TypeStyle22FontFamily;
    public static final TextWeight TypeStyle24Color = TypeStyle23Color;
    public static final long TypeStyle24FontSize = TextUnits.fromDouble(32.0d);
    public static final long TypeStyle24LineHeight = TextUnits.fromInt(24);
    public static final long TypeStyle24Tracking = TextUnits.fromInt(0);
    public static final TypefaceFamily TypeStyle24FontFamily = TypeStyle23FontFamily;
    /**
     * Styles 25 to 27 repeat 10 to 12 in size, line height and tracking but switch to baseFamily.
     */
    public static final TextWeight TypeStyle25Color = TypeStyle24Color;
    public static final long TypeStyle25FontSize = TextUnits.fromDouble(20.0d);
    public static final long TypeStyle25LineHeight = TextUnits.fromInt(14);
    public static final long TypeStyle25Tracking = TextUnits.fromDouble(0.1d);
    public static final TypefaceFamily TypeStyle25FontFamily = TypefaceSet.baseFamily;
    public static final TextWeight TypeStyle26Color = TypeStyle25Color;
    public static final long TypeStyle26FontSize = TextUnits.fromDouble(16.0d);
    public static final long TypeStyle26LineHeight = TextUnits.fromInt(12);
    public static final long TypeStyle26Tracking = TextUnits.fromDouble(0.5d);
    public static final TypefaceFamily TypeStyle26FontFamily = TypeStyle25FontFamily;
    public static final TextWeight TypeStyle27Color = TypeStyle26Color;
    public static final long TypeStyle27FontSize = TextUnits.fromDouble(16.0d);
    public static final long TypeStyle27LineHeight = TextUnits.fromInt(11);
    public static final long TypeStyle27Tracking = TextUnits.fromDouble(0.5d);
    public static final TypefaceFamily TypeStyle27FontFamily = TypeStyle26FontFamily;
    /**
     * Style 28 repeats 13's 28 over 22. It takes its family from 24, so it is accentFamily.
     */
    public static final TextWeight TypeStyle28Color = TypeStyle27Color;
    public static final long TypeStyle28FontSize = TextUnits.fromDouble(28.0d);
    public static final long TypeStyle28LineHeight = TextUnits.fromInt(22);
    public static final long TypeStyle28Tracking = TextUnits.fromInt(0);
    public static final TypefaceFamily TypeStyle28FontFamily = TypeStyle24FontFamily;
    /**
     * Style 29 takes its family from 27, returning to baseFamily for 29 and 30. Its 24 over 16
     * with 0.15 tracking matches style 16.
     */
    public static final TextWeight TypeStyle29Color = TypeStyle28Color;
    public static final long TypeStyle29FontSize = TextUnits.fromDouble(24.0d);
    public static final long TypeStyle29LineHeight = TextUnits.fromInt(16);
    public static final long TypeStyle29Tracking = TextUnits.fromDouble(0.15d);
    public static final TypefaceFamily TypeStyle29FontFamily = TypeStyle27FontFamily;
    /**
     * Style 30 ends the chain at 20 over 14 with 0.1 tracking on baseFamily.
     */
    public static final TextWeight TypeStyle30Color = TypeStyle29Color;
    public static final long TypeStyle30FontSize = TextUnits.fromDouble(20.0d);
    public static final long TypeStyle30LineHeight = TextUnits.fromInt(14);
    public static final long TypeStyle30Tracking = TextUnits.fromDouble(0.1d);
    public static final TypefaceFamily TypeStyle30FontFamily = TypeStyle29FontFamily;

    static {
        // Runs after every field initializer above, because static initializers and blocks execute
        // in source order. b is built from the same 0.2 that styles 02 and 14 pass to fromDouble.
        long b = TextUnits.fromDouble(0.2d);
        // b is validated before its parts are read and repacked.
        TextUnits.validate(b);
        // Negates the value and keeps the upper tag bits.
        TypeStyle04Tracking = TextUnits.pack(-PackedFloats.unpackValue(b), b & 1095216660480L);
    }
}
