package app.nav.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the entertainment detail destination: the entry's id and content type, its detail
 * URL, the image shown while it loads, and the screen that opened it ("rewards" or none).
 */
public class DetailFragmentArgs implements NavArgs {
    private String id;
    private String type;
    private String entertainmentDetailUrl;
    private String imageUrl;
    private String screen;

    private DetailFragmentArgs() {
    }

    @NonNull
    public static DetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DetailFragmentArgs result = new DetailFragmentArgs();
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        result.id = bundle.getString("id");
        result.type = bundle.getString("type");
        result.entertainmentDetailUrl = bundle.getString("entertainment_detail_url");
        result.imageUrl = bundle.getString("image_url");
        result.screen = bundle.getString("screen");
        return result;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getEntertainmentDetailUrl() {
        return entertainmentDetailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getScreen() {
        return screen;
    }
}
