package app.viewtracking

/** Whether an ad was viewed: [ViewAnswerYes] with the time viewed, or [ViewAnswerNo]. */
interface ViewAnswer
