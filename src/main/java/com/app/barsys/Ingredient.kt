package com.app.barsys

import java.io.Serializable

/**
 * An ingredient line of a Recipe from the AI chat. Must stay Serializable, because Recipe holds a
 * list of them.
 */
class Ingredient : Serializable
