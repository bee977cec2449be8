package eventloop

typealias LoopBase = kotlinx.coroutines.CoroutineDispatcher
