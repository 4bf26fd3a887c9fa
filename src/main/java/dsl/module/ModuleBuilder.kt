/*
 * Builds a Koin module by running the declaration block on a new instance.
 */
package dsl.module

import org.koin.core.module.Module as ModuleDefinition

fun buildModule(moduleDeclaration: ModuleDefinition.() -> Unit): ModuleDefinition {
    val root = ModuleDefinition(false)
    root.moduleDeclaration()
    return root
}
