// Stand-in for Butter Knife's butterknife.internal.DebouncingOnClickListener under its shortened name b_2.
package butterknife.internal;

public abstract class b_2 extends DebouncingOnClickListener {
}
