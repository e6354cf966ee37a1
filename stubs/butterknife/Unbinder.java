// Stand-in for Butter Knife's butterknife.Unbinder (runtime library).
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
