/*
 * Low-transparency grade repository: the code repo uses the given code, while the config and ROM
 * repos load fixed JSON files. updateScene changes only the code and config repos, so the ROM repo
 * keeps its initial scene.
 */
package unnamed;

public class LowTransparencyEffect extends UniformGradeRepo {
    public LowTransparencyEffect(int scene, String code) {
        initResources(scene, code);
    }

    @Override
    public void updateScene(int i) {
        this.codeGradeRepo.setScene(i);
        this.gradeConfigRepo.setSceneType(i);
    }

    public void initResources(int i, String str) {
        this.codeGradeRepo = new CodeGradeRepo(str, i);
        this.gradeConfigRepo = new GradeConfigRepo("transparency_low_grade.json", i);
        this.romGradeRepo = new RomGradeRepo("transparency_low_rom_grade.json", i);
    }
}
