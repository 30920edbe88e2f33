/*
 * Converts ProblemApiData to ProblemData; null field becomes empty, index and subCode dropped.
 */
@file:JvmName("ProblemApiDataKt")

package com.norledex.services.ebclient.models

import com.norledex.services.utilities.tools.errors.ProblemData

internal fun ProblemApiData.toProblemData(): ProblemData = ProblemData(this.type, this.field ?: "", this.code)
