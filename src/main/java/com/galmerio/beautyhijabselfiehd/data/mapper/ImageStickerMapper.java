/*
 * Declares an empty class in the mapper package, with no fields or methods.
 */
package com.galmerio.beautyhijabselfiehd.data.mapper;

public class ImageStickerMapper {
}
