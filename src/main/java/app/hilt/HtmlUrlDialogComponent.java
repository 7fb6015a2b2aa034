package app.hilt;

/** Hilt's injector of HtmlUrlDialog (it has no injected members; its inject call was inlined); app.di.FragmentSubcomponent implements it. */
public interface HtmlUrlDialogComponent {
}
