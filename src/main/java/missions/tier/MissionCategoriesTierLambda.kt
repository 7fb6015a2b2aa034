package missions.tier

import kotlinx.coroutines.CoroutineScope as h0_2
import a30.l0_2
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateSelfExclusionValue
import c30.e0_2
import c30.p_2
import ca.w_2
import kotlinx.coroutines.flow.FlowCollector as k_2
import e60.j_2
import app.data.flows.AccountModelPair
import g00.i
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import l00.o_2
import repository.MissionTierRepository
import resource.Resource
import resource.Success
import s1.a1_2
import app.livedata.LiveDataUtils
import v0.u0_2
import v0.x1_2
import viewmodel.AccountViewModel

/**
 * Several suspend lambdas merged into one class; [variant] selects the body that runs.
 * The `L$` slots hold captured values and the state kept across suspensions.
 */
@Suppress("UNCHECKED_CAST")
class MissionCategoriesTierLambda : i, Function2<Any?, Any?, Any?> {
  @JvmField var label: Int = 0
  @JvmField val variant: Int
  @JvmField var `L$4`: Any? = null
  @JvmField val `L$5`: Any?
  @JvmField var `L$2`: Any? = null
  @JvmField var `L$3`: Any? = null
  @JvmField var `L$1`: Any? = null
  @JvmField var `L$0`: Any? = null

  constructor(
    accountModelPair: AccountModelPair,
    tierAndCategory: GetMissionCategoriesPerTierValue,
    continuation: Continuation<Any?>?,
  ) : super(2, continuation) {
    variant = 0
    `L$4` = accountModelPair
    `L$5` = tierAndCategory
  }

  override fun create(
    value: Any?,
    completion: Continuation<*>,
  ): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    when (variant) {
      0 -> {
        val lambda = MissionCategoriesTierLambda(
            `L$4` as AccountModelPair,
            `L$5` as GetMissionCategoriesPerTierValue,
            continuation,
        )
        lambda.`L$0` = value
        return lambda as Continuation<Unit>
      }

      1 -> {
        val lambda = MissionCategoriesTierLambda(
            `L$1` as List<Any?>,
            `L$5` as ArrayList<Any?>,
            continuation,
        )
        lambda.`L$4` = value
        return lambda as Continuation<Unit>
      }

      2 -> {
        val lambda = MissionCategoriesTierLambda(
            `L$2` as p_2,
            `L$3` as s0.c_2,
            `L$4` as a1_2,
            `L$5` as a1_2,
            continuation,
        )
        lambda.`L$0` = value
        return lambda as Continuation<Unit>
      }

      3 -> return MissionCategoriesTierLambda(
          `L$3` as AccountViewModel,
          `L$1` as List<String>,
          `L$0` as String,
          `L$4` as String,
          `L$5` as String,
          continuation,
      ) as Continuation<Unit>

      else -> {
        val lambda = MissionCategoriesTierLambda(
            `L$1` as z2.t_2,
            `L$2` as o_2,
            `L$3` as Function1<Any?, Any?>,
            `L$4` as Function1<Any?, Any?>,
            `L$5` as Function1<Any?, Any?>,
            continuation,
        )
        lambda.`L$0` = value
        return lambda as Continuation<Unit>
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as
      MissionCategoriesTierLambda)
        .invokeSuspend(Unit)

  public override fun invokeSuspend(result: Any?): Any? {
    when (variant) {
      0 -> {
        val tierAndCategory = `L$5` as GetMissionCategoriesPerTierValue
        val accountModelPair = `L$4` as AccountModelPair
        val collector = `L$0` as k_2
        val suspended = COROUTINE_SUSPENDED
        val results: MutableList<MissionsCategoriesPerTierUI>
        val iterator: Iterator<*>
        var category: MissionsCategoriesPerTierUI? = null
        var missionsResponse: Any? = null
        when (label) {
          0, 1 -> {
            val response: Any?
            if (label == 0) {
              x2.c_2.N(result)
              val repository = accountModelPair.missionTierRepository as MissionTierRepository
              val tierId = tierAndCategory.tierId
              `L$0` = collector
              label = 1
              response = repository.dataSource.getAvailableCategoriesForTier(tierId, this)
              if (response === suspended) {
                return suspended
              }
            } else {
              x2.c_2.N(result)
              response = result
            }
            val resource = response as Resource<*>
            val categories = if (resource is Success<*>) resource.data else null
            if (categories == null) {
              `L$0` = null
              label = 2
              if (collector.emit(resource, this) === suspended) {
                return suspended
              }
              return Unit
            }
            results = ArrayList()
            iterator = (categories as List<*>).iterator()
          }

          2 -> {
            x2.c_2.N(result)
            return Unit
          }

          3 -> {
            category = `L$3` as MissionsCategoriesPerTierUI
            iterator = `L$2` as Iterator<*>
            results = `L$1` as MutableList<MissionsCategoriesPerTierUI>
            x2.c_2.N(result)
            missionsResponse = result
          }

          4 -> {
            iterator = `L$2` as Iterator<*>
            results = `L$1` as MutableList<MissionsCategoriesPerTierUI>
            x2.c_2.N(result)
          }

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
          val categoryTierUi: MissionsCategoriesPerTierUI
          if (category == null) {
            if (!iterator.hasNext()) {
              return Unit
            }
            categoryTierUi = iterator.next() as MissionsCategoriesPerTierUI
            val repository = accountModelPair.missionTierRepository as MissionTierRepository
            val tierId = tierAndCategory.tierId
            val categoryName = categoryTierUi.category
            `L$0` = collector
            `L$1` = results
            `L$2` = iterator
            `L$3` = categoryTierUi
            label = 3
            missionsResponse = repository.dataSource.getAvailableMissionsForOneCategoryTier(
                tierId,
                categoryName,
                this,
            )
            if (missionsResponse === suspended) {
              return suspended
            }
          } else {
            categoryTierUi = category
          }
          val categoryTier = missionsResponse as Resource<*>
          if (categoryTier is Success<*>) {
            val list = categoryTier.data as List<MissionsPerCategoryUI>?
            categoryTierUi.missions = list ?: emptyList()
            for (element in categoryTierUi.missions) {
              element.category = categoryTierUi.category
            }
          }
          results.add(categoryTierUi)
          val update = Success(results.toList(), 2)
          `L$0` = collector
          `L$1` = results
          `L$2` = iterator
          `L$3` = null
          label = 4
          if (collector.emit(update, this) === suspended) {
            return suspended
          }
          category = null
        }
      }

      1 -> {
        val suspended = COROUTINE_SUSPENDED
        val cleanups: MutableList<Any?>
        val iterator: Iterator<*>
        var data: Any?
        var migration: r5.c_2? = null
        var shouldMigrate: Any? = null
        when (label) {
          0 -> {
            x2.c_2.N(result)
            data = `L$4`
            val migrations = `L$1` as List<*>
            cleanups = `L$5` as ArrayList<Any?>
            iterator = migrations.iterator()
          }

          1 -> {
            data = `L$0`
            migration = `L$3` as r5.c_2
            iterator = `L$2` as Iterator<*>
            cleanups = `L$4` as MutableList<Any?>
            x2.c_2.N(result)
            shouldMigrate = result
          }

          2 -> {
            iterator = `L$2` as Iterator<*>
            cleanups = `L$4` as MutableList<Any?>
            x2.c_2.N(result)
            data = result
          }

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
          val current: r5.c_2
          if (migration == null) {
            if (!iterator.hasNext()) {
              return data
            }
            current = iterator.next() as r5.c_2
            `L$4` = cleanups
            `L$2` = iterator
            `L$3` = current
            `L$0` = data
            label = 1
            shouldMigrate = current.a(data, this)
            if (shouldMigrate === suspended) {
              return suspended
            }
          } else {
            current = migration
          }
          if (shouldMigrate as Boolean) {
            cleanups.add(o5.f_2(0, current, null))
            `L$4` = cleanups
            `L$2` = iterator
            `L$3` = null
            `L$0` = null
            label = 2
            data = current.b.invoke(
                r5.e_2(current.e.value as SharedPreferences, current.f),
                data,
                this,
            )
            if (data === suspended) {
              return suspended
            }
          }
          migration = null
        }
      }

      2 -> {
        val channel: e0_2 = `L$2` as p_2
        val suspended = COROUTINE_SUSPENDED
        val channelIterator: c30.e_2
        val scope: h0_2
        var hasNext: Any?
        when (label) {
          0 -> {
            x2.c_2.N(result)
            scope = `L$0` as h0_2
            channelIterator = channel.iterator()
            `L$0` = scope
            `L$1` = channelIterator
            label = 1
            hasNext = channelIterator.a(this)
            if (hasNext === suspended) {
              return suspended
            }
          }

          1 -> {
            channelIterator = `L$1` as c30.e_2
            scope = `L$0` as h0_2
            x2.c_2.N(result)
            hasNext = result
          }

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        do {
          if (!(hasNext as Boolean)) {
            return Unit
          }
          val received = channelIterator.c()
          // Prefer the most recent element still waiting in the channel.
          val latest = c30.t_2.b(channel.l())
          val item = latest ?: received
          l0_2.t(scope, null, null, w_2(item, `L$3` as s0.c_2, `L$4` as a1_2, `L$5` as a1_2, null, 16), 3)
          `L$0` = scope
          `L$1` = channelIterator
          label = 1
          hasNext = channelIterator.a(this)
        } while (hasNext !== suspended)
        return suspended
      }

      3 -> {
        val suspended = COROUTINE_SUSPENDED
        val liveData: MutableLiveData<*>
        val response: Any?
        when (label) {
          0 -> {
            x2.c_2.N(result)
            val viewModel = `L$3` as AccountViewModel
            liveData = viewModel.selfDeactivateSelfExclusionResult
            val accountUseCases = viewModel.accountUseCases
            val value = SelfDeactivateSelfExclusionValue(
                `L$1` as List<String>,
                `L$0` as String,
                `L$4` as String,
                `L$5` as String,
            )
            `L$2` = liveData
            label = 1
            response = accountUseCases.selfDeactivateSelfExclusion(value, this)
            if (response === suspended) {
              return suspended
            }
          }

          1 -> {
            liveData = `L$2` as MutableLiveData<*>
            x2.c_2.N(result)
            response = result
          }

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        LiveDataUtils.postResource(response as Resource<*>, liveData)
        return Unit
      }

      else -> {
        val inputScope = `L$1` as z2.t_2
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            x2.c_2.N(result)
            val scope = `L$0` as h0_2
            val wrapper = u0_2(inputScope)
            val block = x1_2(
                scope,
                `L$2` as o_2,
                `L$3` as Function1<Any?, Any?>,
                `L$4` as Function1<Any?, Any?>,
                `L$5` as Function1<Any?, Any?>,
                wrapper,
                null,
            )
            label = 1
            if (j_2.g(inputScope, block, this) === suspended) {
              return suspended
            }
          }

          1 -> x2.c_2.N(result)

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
    }
  }

  constructor(
    channel: p_2,
    target: s0.c_2,
    firstState: a1_2,
    secondState: a1_2,
    continuation: Continuation<Any?>?,
  ) : super(2, continuation) {
    variant = 2
    `L$2` = channel
    `L$3` = target
    `L$4` = firstState
    `L$5` = secondState
  }

  constructor(
    migrations: List<Any?>,
    cleanups: ArrayList<Any?>,
    continuation: Continuation<Any?>?,
  ) : super(2, continuation) {
    variant = 1
    `L$1` = migrations
    `L$5` = cleanups
  }

  constructor(
    viewModel: AccountViewModel,
    list: List<String>,
    first: String,
    second: String,
    third: String,
    continuation: Continuation<Any?>?,
  ) : super(2, continuation) {
    variant = 3
    `L$3` = viewModel
    `L$1` = list
    `L$0` = first
    `L$4` = second
    `L$5` = third
  }

  constructor(
    inputScope: z2.t_2,
    config: o_2,
    function: Function1<Any?, Any?>,
    function1: Function1<Any?, Any?>,
    function2: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?,
  ) : super(2, continuation) {
    variant = 4
    `L$1` = inputScope
    `L$2` = config
    `L$3` = function
    `L$4` = function1
    `L$5` = function2
  }
}
