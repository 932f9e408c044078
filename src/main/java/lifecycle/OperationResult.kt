package lifecycle

/** The result of a start-up operation (the ads SDK's initialisation): Success or Undefined. */
interface OperationResult

/** The operation result under the name the start-up steps read it by. */
typealias ProcessResult = OperationResult
