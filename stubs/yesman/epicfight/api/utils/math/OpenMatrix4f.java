// Stand-in: Epic Fight's matrix, translation only.
package yesman.epicfight.api.utils.math;

public class OpenMatrix4f {
    public float m30, m31, m32;

    public OpenMatrix4f(float x, float y, float z) {
        m30 = x;
        m31 = y;
        m32 = z;
    }

    public Vec3f toTranslationVector() { return new Vec3f(m30, m31, m32); }

    /**
     * Ignores rotation and dest, unlike Epic Fight's.
     */
    public static Vec3f transform3v(OpenMatrix4f matrix, Vec3f src, Vec3f dest) { return new Vec3f(src.x + matrix.m30, src.y + matrix.m31, src.z + matrix.m32); }
}
