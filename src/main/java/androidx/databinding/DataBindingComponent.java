package androidx.databinding;

/**
 * The data binding component of this app. The build tools generate this interface with one getter
 * per class that holds instance binding adapters; every adapter this app uses is static, so it
 * declares none.
 */
public interface DataBindingComponent {
}
