/*
 * Pairs a drawable resource id with a display name.
 */
package app.model3;

import app.image.InvalidTagMessages;

public final class FeatureInfo {
    public final int drawableRes;
    public final String name;
    public FeatureInfo(int drawableRes, String name) {
        this.drawableRes = drawableRes;
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeaturesModel{");

        sb.append("FeaturesDrawable=");
        sb.append(drawableRes);

        sb.append(", name='");
        // At this point the builder reads, for example, FeaturesModel{FeaturesDrawable=5, name='.
        // name and the closing quote and brace are passed to finish.
        return InvalidTagMessages.finish(sb, name, "'}");
    }
}
