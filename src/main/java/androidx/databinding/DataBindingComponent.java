package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates this interface into each app
 * (the library only names it); with no instance binding adapters it is empty.
 */
public interface DataBindingComponent {
}
