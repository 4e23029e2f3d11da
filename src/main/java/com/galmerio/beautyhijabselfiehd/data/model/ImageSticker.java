/*
 * Declares an empty model class with no fields or methods.
 */
package com.galmerio.beautyhijabselfiehd.data.model;

public class ImageSticker {

}
