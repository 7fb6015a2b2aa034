// Stand-in: GetID Android SDK's passive-liveness result (not served on Maven Central); only held by PhotoState, no members called.
package com.sdk.getidlib.model.entity.selfie

class PassiveLiveness
