/*
 * Gives TemplateView a style object with no settings, because Builder.build() returns a fresh,
 * empty instance on every call.
 */
package com.pelnerex.allmahendi.app.constants;

/**
 * Styling for a TemplateView; the app builds it with the template's defaults.
 */
public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
