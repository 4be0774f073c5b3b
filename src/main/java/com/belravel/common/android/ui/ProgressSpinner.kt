package com.belravel.common.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The spinner shown while a card's inline video loads. */
class ProgressSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
