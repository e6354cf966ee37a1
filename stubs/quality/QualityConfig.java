// Stand-in for the Baidu face sample's quality.QualityConfig: the face capture thresholds of one quality level.
package quality;

public class QualityConfig {
    private final float blur;
    private final float minIllum;
    private final float maxIllum;
    private final float occlusion;
    private final int pose;

    QualityConfig(float blur, float minIllum, float maxIllum, float occlusion, int pose) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.occlusion = occlusion;
        this.pose = pose;
    }

    public float getBlur() { return blur; }
    public float getMinIllum() { return minIllum; }
    public float getMaxIllum() { return maxIllum; }
    public float getLeftEyeOcclusion() { return occlusion; }
    public float getRightEyeOcclusion() { return occlusion; }
    public float getNoseOcclusion() { return occlusion; }
    public float getMouseOcclusion() { return occlusion; }
    public float getLeftContourOcclusion() { return occlusion; }
    public float getRightContourOcclusion() { return occlusion; }
    public float getChinOcclusion() { return occlusion; }
    public int getPitch() { return pose; }
    public int getYaw() { return pose; }
    public int getRoll() { return pose; }
}
