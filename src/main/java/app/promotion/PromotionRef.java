package app.promotion;

/** One promotion slider of the casino lobby as its "more" tile reads it: its id, group and slider type. */
public final class PromotionRef {
    public final int id;
    public final int groupId;
    public final String sliderType;

    public PromotionRef(int id, int groupId, String sliderType) {
        this.id = id;
        this.groupId = groupId;
        this.sliderType = sliderType;
    }
}
