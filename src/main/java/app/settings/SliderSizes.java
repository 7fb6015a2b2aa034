/*
 * Maps slider type names to an int size: DYNAMIC_BIG maps to 60 and four other names map to 40.
 */
package app.settings;

import java.util.HashMap;

public abstract class SliderSizes {

    public static final HashMap sizes = new HashMap<>();

    static {
        SliderSizes.sizes.put("DYNAMIC_BIG", Integer.valueOf(60));
        Integer default_fixed = Integer.valueOf(40);
        SliderSizes.sizes.put("DEFAULT_FIXED", default_fixed);
        SliderSizes.sizes.put("DEFAULT_SLIDER", default_fixed);
        SliderSizes.sizes.put("PORTRAIT_SLIDER_HIGHLIGHTED", default_fixed);
        SliderSizes.sizes.put("PORTRAIT_SLIDER", default_fixed);
    }

    public static int getSize(String string) {
        Integer size = (Integer)SliderSizes.sizes.get(string);
        // A null or unlisted name, for example "LANDSCAPE", finds no entry and falls through to
        // 40.
        if (size != null) {
            return size.intValue();
        }
        // Slider types without an entry use the default size.
        return 40;
    }
}
