package kotlinx.coroutines.flow.internal

import s6.d

// Block that collectWithContextUndispatched runs: hands the collector it is given to the operator.
internal fun collectWithContextUndispatchedBlock(
    operator: ChannelFlowOperator<Any?, Any?>
): suspend (d<Any?>) -> Unit = { collector ->
    operator.i(collector)
}
