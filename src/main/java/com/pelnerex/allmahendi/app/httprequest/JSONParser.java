/*
 * Declares the class JSONParser, which has no fields and no methods.
 */
package com.pelnerex.allmahendi.app.httprequest;

public class JSONParser {
}
