package unnamed;

import com.hihonor.uikit.transparency.effect.SceneType;

/**
 * Scene keys of the repo maps and indexes of the repos. The keys are SceneType bits as
 * MaterialRepoFactory.getMatchScene builds them (transparency on/off, general/immersive, widget
 * size); the gradient repos serve small widgets. Compat keys carry only general/immersive.
 */
public final class SceneIds {
    private static final int ON = SceneType.TransparencyOn.getMode();
    private static final int OFF = SceneType.TransparencyOFF.getMode();
    private static final int IMMERSIVE = SceneType.Immersive.getMode();
    private static final int GENERAL = SceneType.General.getMode();
    private static final int SMALL = SceneType.SmallWidget.getMode();

    public static final int ON_GENERAL = ON | GENERAL | SMALL;
    public static final int ON_IMMERSIVE = ON | IMMERSIVE | SMALL;
    public static final int OFF_GENERAL = OFF | GENERAL | SMALL;
    public static final int OFF_IMMERSIVE = OFF | IMMERSIVE | SMALL;

    public static final int LOW_ON_GENERAL = ON_GENERAL;
    public static final int LOW_ON_IMMERSIVE = ON_IMMERSIVE;
    public static final int LOW_OFF_GENERAL = OFF_GENERAL;
    public static final int LOW_OFF_IMMERSIVE = OFF_IMMERSIVE;

    public static final int COMPAT_GENERAL = GENERAL;
    public static final int COMPAT_IMMERSIVE = IMMERSIVE;

    // Repo indexes: one value per repo class, used to tell repos apart.
    public static final int highGradeIndex = 100;
    public static final int lowGradeIndex = 300;
    public static final int compatGradeIndex = 400;
    public static final int animatorParamsIndex = 500;

    public static final int GRADIENT_ON_HIGH_GENERAL = 101;
    public static final int GRADIENT_ON_HIGH_IMMERSIVE = 102;
    public static final int GRADIENT_OFF_HIGH_GENERAL = 103;
    public static final int GRADIENT_OFF_HIGH_IMMERSIVE = 104;

    public static final int INDEX_FROSTED_LARGE_ON_GENERAL = 111;
    public static final int INDEX_FROSTED_LARGE_ON_IMMERSIVE = 112;
    public static final int INDEX_FROSTED_LARGE_OFF_GENERAL = 113;
    public static final int INDEX_FROSTED_LARGE_OFF_IMMERSIVE = 114;
    public static final int INDEX_FROSTED_SMALL_ON_GENERAL = 121;
    public static final int INDEX_FROSTED_SMALL_ON_IMMERSIVE = 122;
    public static final int INDEX_FROSTED_SMALL_OFF_GENERAL = 123;
    public static final int INDEX_FROSTED_SMALL_OFF_IMMERSIVE = 124;

    public static final int LIQUID_LARGE_ON_HIGH_GENERAL = 131;
    public static final int LIQUID_LARGE_ON_HIGH_IMMERSIVE = 132;
    public static final int LIQUID_LARGE_OFF_HIGH_GENERAL = 133;
    public static final int LIQUID_LARGE_OFF_HIGH_IMMERSIVE = 134;
    public static final int LIQUID_SMALL_ON_HIGH_GENERAL = 141;
    public static final int LIQUID_SMALL_ON_HIGH_IMMERSIVE = 142;
    public static final int LIQUID_SMALL_OFF_HIGH_GENERAL = 143;
    public static final int LIQUID_SMALL_OFF_HIGH_IMMERSIVE = 144;

    public static final int GRADIENT_ON_MID_GENERAL = 201;
    public static final int GRADIENT_ON_MID_IMMERSIVE = 202;
    public static final int GRADIENT_OFF_MID_GENERAL = 203;
    public static final int GRADIENT_OFF_MID_IMMERSIVE = 204;

    private SceneIds() {
    }
}
