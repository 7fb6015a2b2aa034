package app.pages;

/** The scope {@link app.ui.shared.NoOpResultCallback} accepts (it only casts to it). */
public final class PageScope {
}
