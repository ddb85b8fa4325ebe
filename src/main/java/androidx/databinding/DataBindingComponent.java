package androidx.databinding;

/**
 * The binding component type that data binding's generated code passes around; the app declares
 * no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
