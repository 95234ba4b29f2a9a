package util.core

/** The task sign under its library name. */
typealias CorTaskSign = ad.pangle.TaskSign

/** The task listener under its library name. */
typealias RequestCallback<T> = ad.pangle.MessageListener<T>
