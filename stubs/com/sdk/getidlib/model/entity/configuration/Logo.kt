// Stand-in: GetID Android SDK's configured logo (not served on Maven Central); only held by SetupState, no members called.
package com.sdk.getidlib.model.entity.configuration

class Logo
