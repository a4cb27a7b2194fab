package com.meldavan.mikeposner.GetterSetter;

/**
 * One row of the song lists: the song title and the row's icon.
 */
public class SingleRowGetterSetter {
    String title;
    int image;

    public SingleRowGetterSetter(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }
}
