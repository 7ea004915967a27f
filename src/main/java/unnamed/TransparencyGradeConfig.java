/*
 * Sets up the high, low and low-ROM grade configs for the transparency style, each from its own
 * JSON asset name with the given version.
 */
package unnamed;

public class TransparencyGradeConfig extends GradeConfigBase{
    public TransparencyGradeConfig(int version){
        initGrades(version);
    }

    public void initGrades(int version) {
        mHighGrade = new TransparencyConfigLoader("transparency_high_grade.json",version);
        mLowGrade = new TransparencyLowGrade("transparency_low_grade.json",version);
        mLowRomGrade = new TransparencyLowRomGrade("transparency_low_rom_grade.json",version);
    }


}
