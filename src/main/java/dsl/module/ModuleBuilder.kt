package dsl.module

import di.ModuleDefinition

/**
 * Creates a fresh root module and runs the declaration block with it as the receiver.
 */
fun buildModule(moduleDeclaration: ModuleDefinition.() -> Unit): ModuleDefinition {
    val root = ModuleDefinition(0)
    root.moduleDeclaration()
    return root
}
