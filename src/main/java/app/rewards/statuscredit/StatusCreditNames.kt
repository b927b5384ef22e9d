package app.rewards.statuscredit

/**
 * The names the dashboard and the status credit screen give the credit view models.
 */
typealias StatusCreditIndicatorViewModel = NewStatusCreditIndicatorViewModel

typealias StatusCreditViewModel = NewStatusCreditViewModel
