/*
 * UI effect that carries a game template id and a favourite flag for a pin click. equals, hashCode
 * and toString all use both fields, so two effects with the same values compare equal.
 */
package app.events.ui;

public final class OnFavouritesPinClicked extends UiEffect {
    public final long gameTemplateId;
    public final boolean favourite;

    public OnFavouritesPinClicked(long gameTemplateId, boolean favourite) {
        this.gameTemplateId = gameTemplateId;
        this.favourite = favourite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnFavouritesPinClicked)) {
            return false;
        }
        OnFavouritesPinClicked onFavouritesPinClicked = (OnFavouritesPinClicked) obj;
        // Both fields must match, so effects that differ only in the flag are distinct.
        return this.gameTemplateId == onFavouritesPinClicked.gameTemplateId && this.favourite == onFavouritesPinClicked.favourite;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the flag hash, built from the same two fields as
        // equals so that equal effects hash alike.
        int hashCode = Long.hashCode(this.gameTemplateId) * 31;
        return Boolean.hashCode(this.favourite) + hashCode;
    }

    @Override
    public final String toString() {
        return "OnFavouritesPinClicked(gameTemplateId=" + this.gameTemplateId + ", favourite=" + this.favourite + ")";
    }
}
