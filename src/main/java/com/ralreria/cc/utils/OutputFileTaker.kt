/*
 * Declares a private holder for one optional, reassignable File.
 */
package com.ralreria.cc.utils

import java.io.File

private class OutputFileTaker(var file: File? = null)
