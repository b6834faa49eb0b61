/*
 * Subclasses FileProvider without adding any behavior, giving the app its own provider class.
 */
package com.kotlin.basiclib.common;

import androidx.core.content.FileProvider;

public class CostomAAppFileProVider extends FileProvider {
}
