// Stand-in for the IPification SDK's task parameter type (renamed internals).
package taskparams

class TaskParam
