package androidx.databinding;

/**
 * The data binding component interface that the data binding compiler generates for an app. This
 * app's binding adapters are all static, so the component has no getters; the generated bindings
 * in the sources receive it only as a parameter.
 */
public interface DataBindingComponent {
}
