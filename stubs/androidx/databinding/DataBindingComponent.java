// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime; normally generated): holder of binding-adapter instances, none needed here.
package androidx.databinding;

public interface DataBindingComponent {
}
