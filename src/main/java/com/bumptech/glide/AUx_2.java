package com.bumptech.glide;

/**
 * Merged base of the static array helpers (app.collections.ArrayExtensions).
 */
public abstract class AUx_2 {
}
