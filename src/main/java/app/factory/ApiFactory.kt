/*
 * Wraps any number of values, nulls included, in a Koin ParametersHolder.
 */
@file:JvmName("ApiFactory")

package app.factory

import org.koin.core.parameter.ParametersHolder

fun create(vararg parameters: Any?) = ParametersHolder(parameters.toMutableList())
