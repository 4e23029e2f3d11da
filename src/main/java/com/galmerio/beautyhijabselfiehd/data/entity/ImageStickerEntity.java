/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.galmerio.beautyhijabselfiehd.data.entity;

public class ImageStickerEntity {
}
