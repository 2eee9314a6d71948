/*
 * Names the steps of the onboarding flow, in declared order.
 */
package app.catalog2.model

enum class OnboardingStep {
    Welcome, Login, AccountLoading, Privacy, Intro
}
